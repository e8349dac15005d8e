/*
 * An empty class with no fields or methods.
 */
package com.velsaza.test;

 public class BuildConfigDebug  {
}
