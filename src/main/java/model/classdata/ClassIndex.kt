/*
 * Indexes class protos by ClassId, resolving each ClassId from the proto's name index, and turns
 * lookups into ClassData objects. The map is built once at construction. findClassData pairs a
 * stored proto with the shared resolver and container source, plus a fresh result from
 * classDataFactory.
 */
package model.classdata

import app.descriptors.ImageBlockBindingBase
import app.items.ClassProto
import app.items.ProtoClassList
import app.metadata.ContainerSource
import app.metadata.NameResolver
import kotlin.reflect.jvm.internal.impl.name.ClassId
import app.resolution.getClassIdByIndex

internal class ClassIndex(
    classProtos: ProtoClassList,
    private val nameResolver: NameResolver,
    private val containerSource: ContainerSource,
    private val classDataFactory: (ClassId) -> ImageBlockBindingBase,
) : ClassDataSource {

    /**
     * If two protos resolve to the same ClassId, the later one in the list replaces the earlier
     * one.
     */
    private val classDataByClassId: Map<ClassId, ClassProto> = buildMap {
        classProtos.class_List.forEach { classProto ->
            this[
                nameResolver.getClassIdByIndex(
                    classProto.getNameIndex(),
                )
            ] = classProto
        }
    }

    override fun findClassData(classId: ClassId): ClassData? {
        val classProto = classDataByClassId[classId] ?: return null
        return ClassData(
            nameResolver, classProto, containerSource,
            classDataFactory(classId)
        )
    }

    fun getClassIds(): Collection<ClassId> = classDataByClassId.keys

}
