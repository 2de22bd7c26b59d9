/*
 * Holds attempt and failure counts plus start and end times, set once by the constructor and read
 * through getters; the no-arg constructor leaves all four at zero.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class TimingRecord
{
	private int attempts;

	private int failures;

	private long startTime;

	private long endTime;

	public TimingRecord()
	{ }

	public TimingRecord(final int attempts, final int failures, final long startTime, final long endTime)
	{
		this.attempts = attempts;
		this.failures = failures;
		this.startTime = startTime;
		this.endTime = endTime;
	}

	public final int getAttempts()
	{
		return attempts;
	}

	public final int getFailures()
	{
		return failures;
	}

	public final long getStartTime()
	{
		return startTime;
	}

	public final long getEndTime()
	{
		return endTime;
	}
}
