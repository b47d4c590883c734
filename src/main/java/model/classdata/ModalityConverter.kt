/*
 * Maps a proto modality to a Modality. Null, or any value other than open, abstract or sealed,
 * becomes FINAL.
 */
package model.classdata

import app.descriptors.Modality
import app.items.ProtoModality

object ModalityConverter {

    fun convertModality(modality: ProtoModality?): Modality {
        return when(modality) {
            ProtoModality.OPEN -> Modality.OPEN
            ProtoModality.ABSTRACT -> Modality.ABSTRACT
            ProtoModality.SEALED -> Modality.SEALED
            else -> Modality.FINAL
        }
    }
}
