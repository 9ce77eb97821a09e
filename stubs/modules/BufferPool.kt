// Stand-in for a Stripe SDK dependency module; only its type is used.
package modules

interface BufferPool
