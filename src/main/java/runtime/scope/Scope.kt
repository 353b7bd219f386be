package runtime.scope

/**
 * The scope that emitters and nodes run in, typed by what it writes to.
 */
interface Scope<T>
