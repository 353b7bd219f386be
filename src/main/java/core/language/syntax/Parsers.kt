package core.language.syntax

/** The parts of the syntax that a transformer falls back on. */
interface Parser

/**
 * Like Parser, a type without members.
 */
interface Lexer

interface Formatter2
