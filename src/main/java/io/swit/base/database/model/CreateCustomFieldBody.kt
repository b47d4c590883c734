/*
 * Holds the data needed to create a custom field, with Gson mapping each property to a snake_case
 * JSON key. The same object can be passed through an Android Parcel: writeToParcel writes the
 * fields in a fixed order, and Creator.createFromParcel reads them back in that same order, so the
 * two must change together. The companion object holds the string codes used for field types,
 * formats, positions and the domain. It also holds two lookup tables that map currency format
 * codes to display symbols and to locales.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

/**
 * description defaults to an empty string and isEnabled to true, so callers may omit both; every
 * other property, including the option list, must be supplied.
 */
data class CreateCustomFieldBody(
    @field:SerializedName("ws_id") val wsID: String,
    @field:SerializedName("prj_id") val prjID: String,
    @field:SerializedName("field_domain") val fieldDomain: String,
    @field:SerializedName("field_type") val fieldType: String,
    @field:SerializedName("field_format") val fieldFormat: String,
    @field:SerializedName("field_position") val fieldPosition: String,
    @field:SerializedName("field_name") val fieldName: String,
    @field:SerializedName("description") val description: String = "",
    @field:SerializedName("is_enabled") val isEnabled: Boolean = true,
    @field:SerializedName("custom_field_option_elements") val customFieldOptionElements: List<CustomFieldOptionElements>
) : Parcelable {

    /**
     * Each write here has a matching read in createFromParcel at the same position, so reordering,
     * adding or removing a line on one side alone corrupts every value read after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(wsID)
        parcel.writeString(prjID)
        parcel.writeString(fieldDomain)
        parcel.writeString(fieldType)
        parcel.writeString(fieldFormat)
        parcel.writeString(fieldPosition)
        parcel.writeString(fieldName)
        parcel.writeString(description)
        // Written as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (isEnabled) 1 else 0)
        // the element count precedes the elements
        parcel.writeInt(customFieldOptionElements.size)
        // Each element serializes itself, so its format must match what
        // CustomFieldOptionElements.CREATOR reads back.
        customFieldOptionElements.forEach { customFieldOptionElement: CustomFieldOptionElements ->
            customFieldOptionElement.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returning 0 declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds instances from a Parcel, exposed to Android through the CREATOR field below.
     */
    class Creator : Parcelable.Creator<CreateCustomFieldBody> {
        override fun createFromParcel(parcel: Parcel): CreateCustomFieldBody {
            // All properties are non-null, so writeToParcel never writes a null string and these
            // !! checks hold for parcels it produced; a parcel holding null at any of these
            // positions throws NullPointerException here.
            val wsID = parcel.readString()!!
            val prjID = parcel.readString()!!
            val fieldDomain = parcel.readString()!!
            val fieldType = parcel.readString()!!
            val fieldFormat = parcel.readString()!!
            val fieldPosition = parcel.readString()!!
            val fieldName = parcel.readString()!!
            val description = parcel.readString()!!
            val isEnabled = parcel.readInt() != 0
            // The count written before the elements decides how many are read back.
            val size = parcel.readInt()
            val customFieldOptionElements = ArrayList<CustomFieldOptionElements>(size)
            var index = 0
            // Reads exactly size elements: size 2 makes two createFromParcel calls, and size 0
            // skips the loop and yields an empty list.
            while (index != size) {
                customFieldOptionElements.add(CustomFieldOptionElements.CREATOR.createFromParcel(parcel))
                index++
            }
            return CreateCustomFieldBody(
                wsID,
                prjID,
                fieldDomain,
                fieldType,
                fieldFormat,
                fieldPosition,
                fieldName,
                description,
                isEnabled,
                customFieldOptionElements
            )
        }

        /**
         * Returns an array of the requested length with every slot null.
         */
        override fun newArray(size: Int): Array<CreateCustomFieldBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateCustomFieldBody> = Creator()

        /**
         * The uppercase values are format codes, and the two capitalized values beside them are
         * display names for the NUMBER and PERCENT codes.
         */
        const val FIELD_FORMAT_NUMBER = "NUMBER"
        const val FIELD_FORMAT_PERCENT = "PERCENT"
        const val FIELD_FORMAT_NUMBER_NAME = "Number"
        const val FIELD_FORMAT_PERCENT_NAME = "Percent"
        /**
         * Field type codes, kept as plain strings rather than an enum.
         */
        const val TYPE_DEFAULT = "DEFAULT"
        const val TYPE_OPTION = "OPTION"
        const val TYPE_MULTI_SELECT = "MULTI_SELECT"
        const val TYPE_DATE = "DATE"
        const val TYPE_STRING = "STRING"
        const val TYPE_NUMERIC = "NUMERIC"
        const val TYPE_PERSON = "PERSON"
        const val TYPE_ASSIGNEE = "ASSIGNEE"
        const val TYPE_COLLABOLATE = "COLLABOLATE"
        const val TYPE_TAG = "TAG"
        const val TYPE_STATUS = "STATUS"
        const val TYPE_BUCKET = "BUCKET"
        const val TYPE_PRIORITY = "PRIORITY"
        const val TYPE_COLOR = "COLOR"
        const val TYPE_RECURRING = "RECURRING"
        const val TYPE_CHECKBOX = "CHECKBOX"
        const val TYPE_CHECKBOX_ADD = "CHECK_BOX_ADD"
        const val TYPE_CHECKBOX_CHECK = "CHECK_BOX_CHECK"
        const val TYPE_CHECKBOX_DELETE = "CHECK_BOX_DELETE"
        const val TYPE_CHECKBOX_EDIT = "CHECK_BOX_EDIT"
        const val TYPE_URL = "URL"
        const val URL_ADD = "URL_ADD"
        const val URL_DELETE = "URL_DELETE"
        const val TYPE_UNDEFINED_FIELD_TYPE = "UNDEFINED_FIELD_TYPE"

        /**
         * The one domain value defined here, for use in fieldDomain.
         */
        const val FIELD_DOMAIN = "TASK"

        const val FIELD_FORMAT_UNDEFINED_FIELD_FORMAT = "UNDEFINED_FIELD_FORMAT"
        const val FIELD_FORMAT_AED = "AED"
        const val FIELD_FORMAT_BRL = "BRL"
        const val FIELD_FORMAT_CAD = "CAD"
        const val FIELD_FORMAT_CHF = "CHF"
        const val FIELD_FORMAT_CNY = "CNY"
        const val FIELD_FORMAT_EUR = "EUR"
        const val FIELD_FORMAT_GBP = "GBP"
        const val FIELD_FORMAT_HKD = "HKD"
        const val FIELD_FORMAT_IDR = "IDR"
        const val FIELD_FORMAT_INR = "INR"
        const val FIELD_FORMAT_JPY = "JPY"
        const val FIELD_FORMAT_KRW = "KRW"
        const val FIELD_FORMAT_MXN = "MXN"
        const val FIELD_FORMAT_MYR = "MYR"
        const val FIELD_FORMAT_NZD = "NZD"
        const val FIELD_FORMAT_RUB = "RUB"
        const val FIELD_FORMAT_SEK = "SEK"
        const val FIELD_FORMAT_SGD = "SGD"
        const val FIELD_FORMAT_USD = "USD"
        const val FIELD_FORMAT_VND = "VND"

        const val FIELD_POSITION_LEFT = "LEFT"
        const val FIELD_POSITION_RIGHT = "RIGHT"
        const val FIELD_POSITION_UNDEFINED_FIELD_POSITION = "UNDEFINED_FIELD_POSITION"

        /**
         * Looks up a display symbol by format code, for example "KRW" gives "₩". USD, CAD, HKD,
         * NZD and MXN all give "$", and JPY and CNY both give "¥", so a symbol does not identify a
         * single currency. NUMBER and UNDEFINED_FIELD_FORMAT have no entry, so looking them up
         * returns null.
         */
        val currencyMapper = mapOf(
            FIELD_FORMAT_PERCENT to "%",
            FIELD_FORMAT_EUR to "€",
            FIELD_FORMAT_USD to "$",
            FIELD_FORMAT_CAD to "$",
            FIELD_FORMAT_GBP to "£",
            FIELD_FORMAT_JPY to "¥",
            FIELD_FORMAT_RUB to "₽",
            FIELD_FORMAT_INR to "₹",
            FIELD_FORMAT_KRW to "₩",
            FIELD_FORMAT_CNY to "¥",
            FIELD_FORMAT_IDR to "Rp",
            FIELD_FORMAT_CHF to "CHF",
            FIELD_FORMAT_HKD to "$",
            FIELD_FORMAT_NZD to "$",
            FIELD_FORMAT_SEK to "kr",
            FIELD_FORMAT_MXN to "$",
            FIELD_FORMAT_SGD to "S$",
            FIELD_FORMAT_AED to "dh",
            FIELD_FORMAT_MYR to "RM",
            FIELD_FORMAT_VND to "₫",
            FIELD_FORMAT_BRL to "R$"
        )

        /**
         * Looks up a Locale by currency code. PERCENT has no entry and returns null, unlike in
         * currencyMapper. HKD, NZD and MXN share Locale.US with USD.
         */
        val localeOfCurrencyMapper = mapOf(
            FIELD_FORMAT_EUR to Locale.ITALY,
            FIELD_FORMAT_USD to Locale.US,
            FIELD_FORMAT_CAD to Locale.CANADA,
            FIELD_FORMAT_GBP to Locale.UK,
            FIELD_FORMAT_JPY to Locale.JAPAN,
            FIELD_FORMAT_RUB to Locale("ru"),
            FIELD_FORMAT_INR to Locale("hi"),
            FIELD_FORMAT_KRW to Locale.KOREA,
            FIELD_FORMAT_CNY to Locale.CHINA,
            FIELD_FORMAT_IDR to Locale("in"),
            FIELD_FORMAT_CHF to Locale.FRENCH,
            FIELD_FORMAT_HKD to Locale.US,
            FIELD_FORMAT_NZD to Locale.US,
            FIELD_FORMAT_SEK to Locale("sv"),
            FIELD_FORMAT_MXN to Locale.US,
            FIELD_FORMAT_SGD to Locale("sg"),
            FIELD_FORMAT_AED to Locale("ae"),
            FIELD_FORMAT_MYR to Locale("ms", "MY"),
            FIELD_FORMAT_VND to Locale("vi"),
            FIELD_FORMAT_BRL to Locale("br")
        )
    }
}
