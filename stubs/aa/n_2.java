// Stand-in for the Facebook SDK's login configuration under the obfuscated name the code uses.
package aa;

import java.security.SecureRandom;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.UUID;

/** s: the permissions asked for; t_3: a fresh nonce; u: a fresh PKCE code verifier. */
public final class n_2 {

    private static final String VERIFIER_CHARS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-._~";

    public final Object s;
    public final Object t_3;
    public final Object u;

    public n_2(Collection<String> permissions) {
        LinkedHashSet<String> set = new LinkedHashSet<>(permissions);
        set.add("openid");
        this.s = set;
        this.t_3 = UUID.randomUUID().toString();
        SecureRandom random = new SecureRandom();
        StringBuilder verifier = new StringBuilder();
        for (int i = 0; i < 64; i++) {
            verifier.append(VERIFIER_CHARS.charAt(random.nextInt(VERIFIER_CHARS.length())));
        }
        this.u = verifier.toString();
    }
}
