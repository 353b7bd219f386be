package lang.scope

import runtime.Sink

/**
 * The visitors' scope: the one scope of the emitters, that writes to a Sink.
 */
typealias Scope = runtime.scope.Scope<in Sink>
