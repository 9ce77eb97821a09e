// Stand-ins for Stripe SDK form settings, under the names the code uses; only their types are used.

package config

interface FormConfig

interface Settings
