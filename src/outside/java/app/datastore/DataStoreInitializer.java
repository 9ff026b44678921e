/*
 * Serves as two callbacks of DataStoreHolder, chosen by kind. Kind 0 takes a t4.b_2, logs it at
 * warning level with the file name and process id, and returns new x4.b_2(true). Any other kind
 * takes a Context and returns ib.c_2.m applied to a v4.c_2 built from that context, the holder's
 * file name, d_2.a, a q_2 over j_2.a and a k.
 */
package app.datastore;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.q_2;

import app.functional.UnaryFunction;

import app.costs.k;

import java.util.LinkedHashSet;

import kf.w_2;

import v4.c_2;
import v4.d_2;

import w4.j_2;

public final class DataStoreInitializer implements UnaryFunction
{
    public final int kind;
	public final DataStoreHolder holder;

	public DataStoreInitializer(final DataStoreHolder holder, final int kind)
	{
		this.kind = kind;
        this.holder = holder;
	}

	@Override
	public final Object apply(final Object object)
	{
		// Only 0 is tested; kind 1, or any other non-zero value, falls to the default branch.
		switch (kind) {
			case 0:
			{
				// corruption handler: logs the failure and replaces the data with an empty value
				final t4.b_2 exception = (t4.b_2) object;
				exception.getClass();

				Log.w(w_2.a(DataStoreHolder.class).a(), "CorruptionException in " + holder.fileName + " DataStore running in process " + android.os.Process.myPid(), exception);
				return new x4.b_2(true);
			}

			default:
			{
				// builds the migrations from the shared preferences of the same name
				final Context context = (Context) object;
				context.getClass();

				final String fileName = holder.fileName;
				final LinkedHashSet names = j_2.a;
				names.getClass();

				final q_2 migrations = new q_2(names, null, 4);
				final k snapshot = new k(3, null);
				final LinkedHashSet scopes = d_2.a;
				return ib.c_2.m(new c_2(context, fileName, scopes, migrations, snapshot));
			}
		}
	}
}
