package io.swit.base.database.model

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The channels picked for a share, as the share screens hand them on in their arguments. */
@RunWith(RobolectricTestRunner::class)
class SelectedChannelsTest {
    @Test
    fun selectedChannelsKeepTheirChannelsThroughAParcel() {
        val parcel = Parcel.obtain()
        parcel.writeParcelable(SelectedChannels().apply { add(Channel(chID = "ch1")) }, 0)
        parcel.setDataPosition(0)
        val restored = parcel.readParcelable<SelectedChannels>(SelectedChannels::class.java.classLoader)
        assertEquals(listOf("ch1"), restored!!.map { it.chID })
    }
}
