// Stand-in for the Stripe SDK's card brand, under the name the code uses (also core.CardBrand).
package C7

enum class i_2 {
    Visa, MasterCard, AmericanExpress, Discover, JCB, DinersClub, UnionPay, CartesBancaires, Unknown
}
