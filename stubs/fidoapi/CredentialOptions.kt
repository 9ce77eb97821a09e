// Stand-in for the FIDO2 API's credential creation options; only its type is used.
package fidoapi

class CredentialOptions
