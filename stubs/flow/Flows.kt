// Stand-in for a state holder the merged library code reads, under the name the code uses: it holds
// one value.
package flow

class StateFlowHolder(val value: Any?)
