/*
 * Wraps a JSON payload in an Intent and hands it to the process-wide LocalBroadcaster singleton
 * for in-app delivery. The JSON travels as a single string extra under JsonKeys.DATA, so receivers
 * must parse it back rather than read separate Bundle fields. The static block fills the key table
 * and divisor that decodePairs reads before any method runs, and creates three empty maps. The
 * sending path does not depend on decodePairs or on any of the maps.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class BroadcastSender
{
	// obfuscator control-flow counters
	private static int seed=1;
	private static int state;
	/**
	 * Key table read as a grid of width divisor; decodePairs looks up cell row * divisor + column.
	 */
	private static char[] key;
	/**
	 * Grid width for key: each input char splits into row = c / divisor and column = c % divisor,
	 * so with divisor 1 every column is 0.
	 */
	private static char divisor;
	private static Map<String,Object> cache;
	private static Map<String,Integer> intCache;
	private static Map<String,Integer> flags;
	/**
	 * Sets key and divisor together; decodePairs reads both under the lock, and the static block
	 * runs this before anything else in the class.
	 */
	public static void initTables(){
		key = new char[] {':'};
		divisor = 1;
	}


	static {
		// The tables must exist before any other static member is touched.
		initTables();
		cache = new HashMap<>();
		intCache = new HashMap<>();
		flags = new HashMap<>();
		state = (seed + 61) % 128;
	}

	// decodes an obfuscated string pairwise through the key table
	private static String decodePairs(byte s, String s2, int i){
		char[] q1 = (char[]) (s2 != null ? s2.toCharArray() : s2);
		String w;
		synchronized(DecodeState.lock){
			char[] k = key;
			char d = divisor;
			char[] out = new char[i];
			int i2 = i;
			// For odd i the last char has no partner, so it is shifted alone and the pair loop
			// stops at i - 1; e.g. i = 5 pairs indices 0-1 and 2-3 and shifts index 4.
			if(i%2!=0){
				i2 = i-1;
						
				out[i2] = (char)(q1[i2] - s);
			}
			if(i2>1){
				for (DecodeState.index = 0; DecodeState.index < i2; DecodeState.index += 2) {
					DecodeState.first = q1[DecodeState.index];
					DecodeState.second = q1[DecodeState.index + 1];
					// Equal chars skip the grid, e.g. two 'd' with s = 3 both become 'a'.
					if (DecodeState.first == DecodeState.second) {
						out[DecodeState.index] = (char) (DecodeState.first - s);
						out[DecodeState.index+1] = (char) (DecodeState.second- s);
					} else {
						DecodeState.firstRow = DecodeState.first/ d;
						DecodeState.firstColumn =DecodeState.first % d;
						DecodeState.secondRow = DecodeState.second / d;
						DecodeState.secondColumn = DecodeState.second % d;
						// Same column: the rows are recomputed before lookup while the shared
						// column is kept.
						if(DecodeState.firstColumn ==DecodeState.secondColumn){
							DecodeState.firstRow = com.caverock.androidsvg.q1_2.w(DecodeState.firstRow, d, 1, d);
							DecodeState.secondRow = com.caverock.androidsvg.q1_2.w(DecodeState.secondRow, d, 1, d);
							int index1 = DecodeState.firstRow * d+DecodeState.firstColumn;
							int index2 = DecodeState.secondRow * d+DecodeState.secondColumn;
							out[DecodeState.index] = k[index1];
							out[DecodeState.index + 1] = k[index2];
						}else if(DecodeState.firstRow ==DecodeState.secondRow){
							DecodeState.firstColumn = com.caverock.androidsvg.q1_2.w(DecodeState.firstColumn, d, 1, d);
							DecodeState.secondColumn = com.caverock.androidsvg.q1_2.w(DecodeState.secondColumn, d, 1, d);
							int index1 = DecodeState.firstRow * d+DecodeState.firstColumn;
							int index2 = DecodeState.secondRow * d+DecodeState.secondColumn;
							out[DecodeState.index] = k[index1];
							out[DecodeState.index + 1] = k[index2];
						}else{
							int index1 = DecodeState.firstRow * d +DecodeState.secondColumn;
							int index2 = DecodeState.secondRow * d +DecodeState.firstColumn;
							out[DecodeState.index] = k[index1];
							out[DecodeState.index + 1] = k[index2];
						}
					}
				}
			}
			w = new String(out);
		}
		return w;
	}

	public static void sendJsonBroadcast(final Context context, final String action, final JSONObject json, final Object... args)
	{
		// json must not be null, since toString is called on it; args is never read.
		Intent intent = new Intent(action).putExtra(JsonKeys.DATA, json.toString());
		// getInstance binds the singleton to the application context on first use, so any Context
		// may be passed here.
		LocalBroadcaster.getInstance(context).sendBroadcast(intent);
		seed=(state+13)%128;
	}
}
