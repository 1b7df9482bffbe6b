// Stand-in for Pushwoosh's Callback (com.pushwoosh:pushwoosh, whose served 4.x versions have
// another API): receives the Result of an asynchronous Pushwoosh call.
package com.pushwoosh.function;

public interface Callback<T, E extends Exception> {
    void process(Result<T, E> result);
}
