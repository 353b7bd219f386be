package core.runtime

import runtime.Sink

/**
 * The transformers' scope: the one scope of the emitters, that writes to a Sink.
 */
typealias Scope = runtime.scope.Scope<in Sink>
