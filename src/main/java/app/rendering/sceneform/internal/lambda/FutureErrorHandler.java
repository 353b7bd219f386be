/*
 * Function used as an error handler for a future: it passes its two stored strings and the
 * incoming throwable to a FutureHelper method. It never returns a value.
 */
package app.rendering.sceneform.internal.lambda;

import com.google.ar.sceneform.rendering.FutureHelper;

import java.util.function.Function;

/** Lambda class for handling error while completing a future. */
public final class FutureErrorHandler implements Function {
  public final String outerTag;
  public final String message;

  public FutureErrorHandler(String outerTag, String message) {
    this.outerTag = outerTag;
    this.message = message;
  }

  @Override
  public final Object apply(Object throwable) {
    FutureHelper.IL1Iii(outerTag, message, (Throwable) throwable);
    // Reached only if the helper returns normally; throwing null raises a NullPointerException, so
    // apply ends in an exception either way.
    throw null;
  }
}
