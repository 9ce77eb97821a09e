// Stand-in for the library screen that also shows the policy links; only its type is used.
package links;

public interface PolicyHost {
}
