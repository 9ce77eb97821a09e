// Stand-in for a cryptography library's ASN.1 set (a private key's attributes), under the name the
// code uses.
package ya;

public class v_2 {
}
