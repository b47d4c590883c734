/*
 * Wraps a callback and passes each string list it receives on to it unchanged.
 */
package io.swit.viewmodels

import java.util.ArrayList

private class UploadHubSpotAssetsCallback(private val callback: (ArrayList<String>) -> Unit) :
    (ArrayList<String>) -> Unit {
    override fun invoke(it: ArrayList<String>) {
        callback(it)
    }
}
