// Stand-in for the Glide copy relocated inside the Pendo SDK: the app's own Glide.
package external.sdk.pendo.io.glide.request.transition

typealias Transition<R> = com.bumptech.glide.request.transition.Transition<R>
