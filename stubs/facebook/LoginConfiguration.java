// Stand-in for the Facebook SDK's login configuration.
package facebook;

import java.security.SecureRandom;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.UUID;

/** permissions: the permissions asked for (with openid); nonce: a fresh nonce; u: a fresh PKCE code verifier. */
public final class LoginConfiguration {

    private static final String VERIFIER_CHARS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-._~";

    public final Object permissions;
    public final Object nonce;
    public final Object u;

    public LoginConfiguration(Collection<String> permissions) {
        LinkedHashSet<String> set = new LinkedHashSet<>(permissions);
        set.add("openid");
        this.permissions = set;
        this.nonce = UUID.randomUUID().toString();
        SecureRandom random = new SecureRandom();
        StringBuilder verifier = new StringBuilder();
        for (int i = 0; i < 64; i++) {
            verifier.append(VERIFIER_CHARS.charAt(random.nextInt(VERIFIER_CHARS.length())));
        }
        this.u = verifier.toString();
    }
}
