// Stand-in for the Play services wallet request that zzy.zzt takes, under the name the code uses.
package a5;

public class m_2 {
}
