// Stand-in for obfuscated helpers of the other version's build (string joins, Facebook request codes).
package u5;

import com.facebook.login.LoginManager;

/** m: the three strings joined; b: the request code of a Facebook flow (1: login). */
public final class a_2 {

    private a_2() {
    }

    public static String m(String a, String b, String c) {
        return a + b + c;
    }

    public static int b(int flow) {
        return LoginManager.REQUEST_CODE;
    }
}
