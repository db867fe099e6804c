package core

/**
 * What the DI hands a view model as one argument: the repository or use case it holds (set after
 * construction, or given to the constructor).
 */
class UseCaseHolder @JvmOverloads constructor(@JvmField var repository: Any? = null)
