// Replacement for App Inventor's component runtime, which no registry serves: the signal
// that ends a handler's blocks quietly.
package com.google.appinventor.components.runtime.errors;

public class StopBlocksExecution extends RuntimeException {
}
