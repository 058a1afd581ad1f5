# Plays the test runner's part: starts the calculator through the fixture and drives it with the
# test modules. Run it with the README's example command.
import Fixtures
Fixtures.__path__ = []
import Modules
Modules.__path__ = []
from Fixtures import *
from Modules import *
from java.lang import System

fixture = default.Fixture()
fixture.setup()
util.enter('12')
util.add('30')
util.assertResult('42')
util.subtract('2')
util.assertResult('40')
util.clear()
util.assertCleared()
fixture.teardown()
print 'all steps passed'
System.exit(0)
