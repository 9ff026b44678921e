// Thin stand-in for RxJava2CallAdapterFactory under the name the other version's code uses.
package calladapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Single;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import rx.SingleResult;
import rx.TaskScheduler;

/** Lets Retrofit methods return SingleResult; the call is made on the given scheduler. */
public final class RxAdapterFactory {

    private RxAdapterFactory() {
    }

    public static CallAdapter.Factory withScheduler(TaskScheduler scheduler) {
        final RxJava2CallAdapterFactory rx = RxJava2CallAdapterFactory.createWithScheduler(scheduler.scheduler);
        return new CallAdapter.Factory() {
            @SuppressWarnings("unchecked")
            @Override
            public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
                if (getRawType(returnType) != SingleResult.class) {
                    return rx.get(returnType, annotations, retrofit);
                }
                Type body = getParameterUpperBound(0, (ParameterizedType) returnType);
                final CallAdapter<Object, Object> single = (CallAdapter<Object, Object>) rx.get(
                        new ParameterizedType() {
                            @Override
                            public Type[] getActualTypeArguments() {
                                return new Type[]{body};
                            }

                            @Override
                            public Type getRawType() {
                                return Single.class;
                            }

                            @Override
                            public Type getOwnerType() {
                                return null;
                            }
                        }, annotations, retrofit);
                return new CallAdapter<Object, Object>() {
                    @Override
                    public Type responseType() {
                        return single.responseType();
                    }

                    @Override
                    public Object adapt(Call<Object> call) {
                        return new SingleResult<>((Single<Object>) single.adapt(call));
                    }
                };
            }
        };
    }
}
