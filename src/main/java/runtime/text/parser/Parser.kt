package runtime.text.parser

/**
 * The parser that labels a node.
 */
interface Parser
