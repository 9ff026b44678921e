/*
 * Builds one data store for the given file name while the holder is constructed, and keeps it in
 * store. Two DataStoreInitializer instances feed a w4.a_2 factory: kind 0, wrapped in u4.a_2,
 * handles corruption, and kind 1 produces the migration list. The factory caches the built store
 * in its field c. The check is made twice: c is read once without the lock and again under
 * factory.b before anything is built.
 */
package app.datastore;

import app.core.n1_2;

import android.content.Context;

import com.google.android.gms.internal.measurement.h4_2;

import dg.d_2;
import dg.e_2;

import java.util.List;

import kf.p_2;
import kf.w_2;

import qf.c_2;

import t4.b0;
import t4.c0_2;
import t4.y_2;

import vf.f0_2;
import vf.l1_2;

import x4.g_2;

public final class DataStoreHolder
{
	/**
	 * Single entry describing the dataStore property; the constructor only null-checks
	 * PROPERTIES[0].
	 */
	public static final c_2[] PROPERTIES;

	static {
		final p_2 property = new p_2(kf.b_2.r, DataStoreHolder.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
		w_2.a.getClass();
		PROPERTIES = new c_2[] { property };
	}

	public final String fileName;

	public final ThreadLocal transactionLocal = new ThreadLocal();
	public final x4.c_2 store;

	public DataStoreHolder(final Context context, final String fileName)
	{
        // Fails with NullPointerException on a null context before fileName is stored.
        context.getClass();
		this.fileName = fileName;

		final DataStoreInitializer corruptionHandler = new DataStoreInitializer(this, 0);
		final u4.a_2 corruptionHandler2 = new u4.a_2(corruptionHandler);
		final DataStoreInitializer initializer = new DataStoreInitializer(this, 1);
		final e_2 dispatcher = f0_2.a;
		final l1_2 job = vf.w_2.c();
		final ag.d_2 ioScope = vf.w_2.b(h4_2.z(d_2.t, job));
		final w4.a_2 factory = new w4.a_2(fileName, corruptionHandler2, initializer, ioScope);
		x4.c_2 value = factory.c;
		PROPERTIES[0].getClass();

        // the store is created only once, under the factory's lock
        if (value == null) {
            synchronized (factory.b) {
                if (factory.c == null) {
                    // The application context, not the context passed in, goes to the migration
                    // builder and the file producer.
                    final Context applicationContext = context.getApplicationContext();
                    applicationContext.getClass();

                    // Migrations come from the kind 1 initializer applied to the application
                    // context.
                    final List list = (List) initializer.apply(applicationContext);
                    final n2.d_2 fileProducer = new n2.d_2(7, applicationContext, factory);
                    final Object defaultValue = c0_2.d;
                    final g_2 serializer = g_2.a;
                    final b3.b_2 producer = new b3.b_2(17, fileProducer);
                    final b0 scheduler = b0.s;
                    final c0_2 dataStore = new c0_2(serializer, scheduler, producer);
                    final List migrations = ib.c_2.m(new n1_2(list, null, 23));
                    final y_2 storeImpl = new y_2(dataStore, migrations, corruptionHandler2, ioScope);
                    final x4.c_2 delegate = new x4.c_2(storeImpl);
                    factory.c = new x4.c_2(delegate);
                }
                value = factory.c;
                // Throws if the factory still holds no store after the locked block.
                value.getClass();
            }
        }
        store = value;
	}
}
