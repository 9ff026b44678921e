// Stand-in for the Modifier companion, the empty modifier.
package t1;

public final class m_2 {
    public static final p_2 a = new p_2();
}
