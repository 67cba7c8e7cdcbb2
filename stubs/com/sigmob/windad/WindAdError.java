package com.sigmob.windad;

/**
 * Stand-in for the Sigmob ad SDK's error type (only named by a splash callback).
 */
public class WindAdError {
}
