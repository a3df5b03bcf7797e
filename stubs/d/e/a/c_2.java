// Stand-in for the obfuscated name d.e.a.c_2, a callback of two arguments.
package d.e.a;

public interface c_2 {
    Object a(Object first, Object second);
}
