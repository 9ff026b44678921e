/*
 * Runs one of two small coroutine bodies against a shared TaskOwner, chosen by label. Labels 0, 3
 * and 6 set done and call f(null) on the owner's job when its c() returns true, while every other
 * label calls finish(). n makes a copy with the same owner and label bound to a new continuation,
 * and f builds that copy and runs q on it at once with ve.a0_2.a. Each body passes its input to
 * ve.a_2.f before touching the owner.
 */
package app.core;

import bf.i_2;
import app.functional.p_2;
import vf.u_2;
import ze.d_2;

public final class TaskCoroutine extends i_2 implements p_2 {

    // Selects which of the merged coroutine bodies runs
    public final int label;
    /**
     * The same owner is handed to every copy that n creates, so all copies update one done flag
     * and one job.
     */
    public final TaskOwner owner;

    /**
     * label is kept exactly as given, so any value above 7 still reaches the default branch of q;
     * n maps such values to 7.
     */
    public TaskCoroutine(TaskOwner owner1, d_2 continuation, int i) {
        this.label = i;
        this.owner = owner1;
        super(2, continuation);
    }

    @Override
    public final Object q(Object obj) {
        int i = this.label;
        TaskOwner owner1 = this.owner;
        switch (i) {
            case 0:
                ve.a_2.f(obj);
                // done is set before the job check, so it stays true even when c() returns false
                // and f(null) is skipped.
                owner1.done = true;
                eg.b_2 jobX = owner1.job;
                if (jobX.c()) {
                    jobX.f(null);
                }
                return ve.a0_2.a;
            case 1:
                ve.a_2.f(obj);
                // finish() carries all the work for this label; nothing else on owner changes
                // here.
                owner1.finish();
                return ve.a0_2.a;
            case 2:
                ve.a_2.f(obj);
                owner1.finish();
                return ve.a0_2.a;
            case 3:
                ve.a_2.f(obj);
                owner1.done = true;
                eg.b_2 jobX2 = owner1.job;
                if (jobX2.c()) {
                    jobX2.f(null);
                }
                return ve.a0_2.a;
            case 4:
                ve.a_2.f(obj);
                owner1.finish();
                return ve.a0_2.a;
            case 5:
                ve.a_2.f(obj);
                owner1.finish();
                return ve.a0_2.a;
            case 6:
                ve.a_2.f(obj);
                owner1.done = true;
                eg.b_2 jobX3 = owner1.job;
                if (jobX3.c()) {
                    jobX3.f(null);
                }
                return ve.a0_2.a;
            default:
                ve.a_2.f(obj);
                owner1.finish();
                return ve.a0_2.a;
        }
    }

    /**
     * obj is ignored; the copy keeps owner and label, and any label outside 0 to 6 becomes 7,
     * which q also runs through its default branch.
     */
    @Override
    public final d_2 n(Object obj, d_2 continuation) {
        switch (this.label) {
            case 0:
                return new TaskCoroutine(this.owner, continuation, 0);
            case 1:
                return new TaskCoroutine(this.owner, continuation, 1);
            case 2:
                return new TaskCoroutine(this.owner, continuation, 2);
            case 3:
                return new TaskCoroutine(this.owner, continuation, 3);
            case 4:
                return new TaskCoroutine(this.owner, continuation, 4);
            case 5:
                return new TaskCoroutine(this.owner, continuation, 5);
            case 6:
                return new TaskCoroutine(this.owner, continuation, 6);
            default:
                return new TaskCoroutine(this.owner, continuation, 7);
        }
    }

    /**
     * obj must be a vf.u_2 and unit a ze.d_2 or the casts fail; the copy runs q straight away, and
     * f returns ve.a0_2.a whatever q returned.
     */
    @Override public final Object f(Object obj, Object unit) {
        switch (label) {
            case 0: {
                TaskCoroutine coroutine = (TaskCoroutine) this.n((u_2) obj, (d_2) unit);
                ve.a0_2 unit1 = ve.a0_2.a;
                coroutine.q(unit1);
                return unit1;
            }
            case 1: {
                TaskCoroutine coroutine = (TaskCoroutine) this.n((u_2) obj, (d_2) unit);
                ve.a0_2 unit1 = ve.a0_2.a;
                coroutine.q(unit1);
                return unit1;
            }
            case 2: {
                TaskCoroutine coroutine = (TaskCoroutine) this.n((u_2) obj, (d_2) unit);
                ve.a0_2 unit1 = ve.a0_2.a;
                coroutine.q(unit1);
                return unit1;
            }
            case 3: {
                TaskCoroutine coroutine = (TaskCoroutine) this.n((u_2) obj, (d_2) unit);
                ve.a0_2 unit1 = ve.a0_2.a;
                coroutine.q(unit1);
                return unit1;
            }
            case 4: {
                TaskCoroutine coroutine = (TaskCoroutine) this.n((u_2) obj, (d_2) unit);
                ve.a0_2 unit1 = ve.a0_2.a;
                coroutine.q(unit1);
                return unit1;
            }
            case 5: {
                TaskCoroutine coroutine = (TaskCoroutine) this.n((u_2) obj, (d_2) unit);
                ve.a0_2 unit1 = ve.a0_2.a;
                coroutine.q(unit1);
                return unit1;
            }
            case 6: {
                TaskCoroutine coroutine = (TaskCoroutine) this.n((u_2) obj, (d_2) unit);
                ve.a0_2 unit1 = ve.a0_2.a;
                coroutine.q(unit1);
                return unit1;
            }
            default: {
                TaskCoroutine coroutine = (TaskCoroutine) this.n((u_2) obj, (d_2) unit);
                ve.a0_2 unit1 = ve.a0_2.a;
                coroutine.q(unit1);
                return unit1;
            }
        }
    }
}
