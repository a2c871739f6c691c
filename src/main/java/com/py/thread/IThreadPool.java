/*
 * Declares an empty class with no fields or methods.
 */
package com.py.thread;

public class IThreadPool {

}
