// Stand-in for the Stripe SDK's parsed model type.
package model

interface ParsedModel
