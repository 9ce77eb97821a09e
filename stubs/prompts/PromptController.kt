// Stand-in for a Stripe SDK prompt, under the name the code uses.
package prompts

class PromptController {
    var dismissed = false

    fun dismiss() {
        dismissed = true
    }
}
