// Thin stand-in for Retrofit's Call under the name the other version's code uses.
package http;

import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * A Retrofit call whose answer goes to its Callback on the main thread, as Retrofit calls back on a device;
 * off a device Retrofit would call back on its own thread.
 */
public final class HttpCall<T> {

    /** Lets a Retrofit interface method return HttpCall. */
    public static final CallAdapter.Factory ADAPTER_FACTORY = new CallAdapter.Factory() {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != HttpCall.class) {
                return null;
            }
            final Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, HttpCall<Object>>() {
                @Override
                public Type responseType() {
                    return bodyType;
                }

                @Override
                public HttpCall<Object> adapt(Call<Object> call) {
                    return new HttpCall<>(call);
                }
            };
        }
    };

    public final Call<T> call;

    public HttpCall(Call<T> call) {
        this.call = call;
    }

    public void enqueue(final Callback<T> callback) {
        final Handler mainThread = new Handler(Looper.getMainLooper());
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                mainThread.post(() -> callback.onResponse(c, response));
            }

            @Override
            public void onFailure(Call<T> c, final Throwable t) {
                mainThread.post(() -> callback.onFailure(c, t));
            }
        });
    }
}
