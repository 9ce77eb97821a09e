// Stand-in for AndroidX Core's content capture session interface, under the name the code uses;
// only its type is used.
package t2

interface c_2
