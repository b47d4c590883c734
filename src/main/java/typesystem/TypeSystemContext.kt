/*
 * Lets type-system code work on opaque marker objects through extension functions supplied by an
 * implementing context. Implementers provide the basic accessors, such as arguments, bounds,
 * nullability and constructors. The default methods build on those accessors, dispatching on the
 * concrete marker type or on whether a type is flexible or simple.
 */
package typesystem

interface TypeSystemContext : TypeEqualityChecker {
    fun TypeArgumentMarker.isStarProjection(): Boolean
    
    fun TypeArgumentMarker.getType(): TypeMarker
    
    fun TypeArgumentMarker.getArgumentIndex(): Int
    
    fun TypeMarker.argumentsCount(): Int
    
    fun TypeMarker.getArgumentAt(index: Int): TypeArgumentMarker
    
    fun TypeMarker.asSimpleType(): SimpleTypeMarker?
    
    fun TypeMarker.asFlexibleType(): FlexibleTypeBoundsMarker?
    
    fun TypeMarker.lowerBoundIfFlexible(): SimpleTypeMarker
    
    fun TypeVariableMarker.getTypeArgumentOfParameter(): TypeArgumentValue
    
    fun CapturedTypeMarker.getTypeArgumentFromConstructor(): TypeArgumentMarker
    
    fun TypeConstructorMarker.getArgument(index: Int): TypeArgumentValue
    
    fun typeConstructor(type: SimpleTypeMarker): TypeConstructorMarker
    
    /**
     * A SimpleTypeMarker reads its argument through getArgumentAt, and a TypeArgumentList indexes
     * itself. Any other collection throws IllegalStateException naming the object and its class.
     * The SimpleTypeMarker check runs first.
     */
    fun TypeArgumentCollection.getArgument(index: Int): TypeArgumentMarker = when (this) {
        is SimpleTypeMarker -> getArgumentAt(index)
        is TypeArgumentList -> this[index]
        else -> error("unknown type argument list type: $this, ${this::class}")
    }
    
    /**
     * Uses the same dispatch as getArgument, so the two agree on which collections they accept.
     */
    fun TypeArgumentCollection.size(): Int = when (this) {
        is SimpleTypeMarker -> argumentsCount()
        is TypeArgumentList -> size
        else -> error("unknown type argument list type: $this, ${this::class}")
    }
    
    /**
     * Returns false for anything that is not a SimpleTypeMarker, without asking isMarkedNullable.
     */
    fun TypeMarker.isNullableSimpleType(): Boolean = this is SimpleTypeMarker && isMarkedNullable()
    
    fun SimpleTypeMarker.withNullability(): SimpleTypeMarker
    
    fun TypeArgumentValue.areEqualTypeArguments(other: TypeConstructorMarker): Boolean
    
    fun DefinitelyNotNullMarker.getCapturedArgumentsCount(): Int
    
    fun areEqualTypeConstructors(a: TypeConstructorMarker, b: TypeConstructorMarker): Boolean
    
    fun SimpleTypeMarker.asDefinitelyNotNullType(): FlexibleTypeMarker?
    
    fun SimpleTypeMarker.isMarkedNullable(): Boolean
    
    fun DefinitelyNotNullMarker.captureFromArguments(): CapturedTypeMarker?
    
    fun FlexibleTypeBoundsMarker.upperBound(): SimpleTypeMarker
    
    fun FlexibleTypeBoundsMarker.lowerBound(): SimpleTypeMarker
    
    fun TypeMarker.typeConstructor(): TypeConstructorMarker
    
    /**
     * Flexible types give their upper bound. Otherwise the type must be simple, or the !! throws
     * NullPointerException.
     */
    fun TypeMarker.upperBoundOrSimple(): SimpleTypeMarker = asFlexibleType()?.upperBound() ?: asSimpleType()!!
    
    /**
     * Checks for a simple type first and only then falls back to the flexible lower bound. That is
     * the reverse of the order used by lowerBoundOrSimple.
     */
    fun TypeMarker.typeConstructorOfLowerBound() = typeConstructor(asSimpleType() ?: lowerBoundIfFlexible())
    
    fun TypeMarker.lowerBoundOrSimple(): SimpleTypeMarker = asFlexibleType()?.lowerBound() ?: asSimpleType()!!
    
}
