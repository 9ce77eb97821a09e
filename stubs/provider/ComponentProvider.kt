// Stand-in for a library marker interface MultiTypeHandler carries; nothing calls it.
package provider

interface ComponentProvider
