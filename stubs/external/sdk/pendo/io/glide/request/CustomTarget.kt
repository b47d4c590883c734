// Stand-in for the Glide copy relocated inside the Pendo SDK: the app's own Glide (kept out of a folder named "target", which git ignores).
package external.sdk.pendo.io.glide.request.target

typealias CustomTarget<T> = com.bumptech.glide.request.target.CustomTarget<T>
