/*
 * Wraps a Kotlin function as an RxJava Consumer, discarding its result.
 */
package nl.garleza.app.live

import io.reactivex.functions.Consumer

internal class LiveViewModelConsumer<T : (Any?) -> Any?>(private val function: T) : Consumer<Any> {
    override fun accept(o: Any?) {
        function(o)
    }
}
