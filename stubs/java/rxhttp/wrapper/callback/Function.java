// Stand-in for rxhttp.wrapper.callback.Function (RxHttp 2.x, not served here): the shape of the
// assembly hook and of the result decoder handed to RxHttpPlugins.
package rxhttp.wrapper.callback;

public interface Function<T, R> {
    R apply(T t) throws Exception;
}
