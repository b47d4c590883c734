package parcel

import android.os.Parcel

object ParcelHelper {
    /** Writes a present nullable Int as its marker followed by the value, the form createFromParcel reads back. */
    fun writeBoxedInt(out: Parcel, marker: Int, value: Int) {
        out.writeInt(marker)
        out.writeInt(value)
    }
}
