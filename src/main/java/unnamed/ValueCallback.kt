package unnamed

/** A value's listener: told each value (CollectLambda kind 0's finished listener, an observer's onChanged). */
interface ValueCallback : (Any?) -> Any?
