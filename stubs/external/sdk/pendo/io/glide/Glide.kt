// Stand-in for the Glide copy relocated inside the Pendo SDK: the app's own Glide.
package external.sdk.pendo.io.glide

typealias Glide = com.bumptech.glide.Glide
