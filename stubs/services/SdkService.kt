// Stand-in for a library service interface that MultiTypeHandler loads; none is installed here.
package services

interface SdkService
