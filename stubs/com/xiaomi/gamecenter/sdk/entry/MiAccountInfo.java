package com.xiaomi.gamecenter.sdk.entry;

/**
 * Stand-in for the Xiaomi game-center SDK's account of a signed-in player.
 */
public class MiAccountInfo {
}
