# Stand-in for the GUI test runner's package, which can't be had here; see playback.py.
