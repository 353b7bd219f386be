/*
 * Wraps a java.util.Stack of e objects, adding push, pop and a bulk flush.
 */
package app.core.pay.core.task;

import com.alipay.sdk.m.x.e;

import java.util.Stack;

public class TaskStack {

    public Stack<e> stack = new Stack<>();

    public boolean isEmpty() {
        return stack.isEmpty();
    }

    // Calls a() on every stacked entry, then empties the stack.
    public void clearAll() {
        if (isEmpty()) {
            return;
        }
        // Iteration runs from bottom to top, so the earliest pushed entry gets a() first.
        for (e entry : stack) {
            entry.a();
        }
        stack.clear();
    }

    public void push(e task) {
        stack.push(task);
    }

    /**
     * Throws EmptyStackException when the stack is empty; check isEmpty first.
     */
    public e pop() {
        return stack.pop();
    }

}
