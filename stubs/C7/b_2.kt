// Stand-in for the Stripe SDK's account range, under the name the code uses: c.b is its card brand.
package C7

class b_2(val c: BrandInfo) {
    class BrandInfo(val b: i_2)
}
