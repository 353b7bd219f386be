package lang.syntax.parse

/** The parts of the syntax that a visitor targets. */
interface Parser

/**
 * Like Parser, a type without members.
 */
interface Lexer

interface Formatter2

interface Resolver
