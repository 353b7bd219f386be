package app.script.engine.parse.nodes;

/**
 * The id a reference node points at; a string node is one kind of it.
 */
public interface SignedRequestBuilder {
}
