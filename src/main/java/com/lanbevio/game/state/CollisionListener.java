/*
 * Tracks the hero's physics contacts by the string from each fixture's e(), such as "foot",
 * "face", "back", "enemy", "block", "spike" and "spring". a(Contact) raises counters, sets flags
 * and passes bodies to the crystals, parts and enemies collections. b(Contact) lowers the same
 * counters, so the counts stay right only if both calls are made for each contact. Game code reads
 * the results through the getters. a() also acts on actors at once: it opens the Chest behind a
 * "parts" fixture and sets matching attack and death variants on the Zombie and Hero in a face
 * hit. hitFlag and spikeContact are only ever set to true in this class.
 */
package com.lanbevio.game.state;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.f;
import com.badlogic.gdx.utils.a_2;
import com.lanbevio.game.actors.Chest;
import com.lanbevio.game.actors.Hero;
import com.lanbevio.game.actors.Zombie;

public final class CollisionListener implements f {
    /**
     * Counts face and back fixtures touching "block" fixtures; hasBlockContact is true while
     * either count is above zero.
     */
    public int faceBlockCount;
    public int backBlockCount;
    /**
     * Net count of contacts on "foot" fixtures, excluding enemies. For a foot on an enemy, a()
     * subtracts one and adds one, and b() subtracts one and adds one, so enemies never count
     * toward hasFootContact.
     */
    private int footContacts;
    private int faceContacts;
    /**
     * The last enemy to touch the face or back; it keeps that value after the contact ends.
     */
    private Body enemyBody;
    private boolean hitFlag;
    private boolean stompable;
    private boolean spikeContact;
    private boolean enemyContact;
    private Body spikeBody;
    private boolean springContact;
    private Body springBody;
    private a_2 crystals = new a_2();
    private a_2 enemies = new a_2();
    private a_2 parts = new a_2();

    @Override
    public final void a(Contact contact) {
        Fixture fixtureA = contact.b();
        Fixture fixtureB = contact.c();
        if(fixtureA != null && fixtureB != null) {
            // Cleared at the start of each call, so it reflects only the stomp and bullet checks
            // of this same contact, which run before the face and back checks that read it.
            this.enemyContact = false;
            // Either fixture may carry the tag. Its body goes to crystals, and a repeat contact
            // passes the same body again.
            if(fixtureA.e() != null && fixtureA.e().equals("crystal")) {
                a_2 bodies = this.crystals;
                Body body = fixtureA.d();
                bodies.a(body);
            }

            if(fixtureB.e() != null && fixtureB.e().equals("crystal")) {
                a_2 bodies = this.crystals;
                Body body = fixtureB.d();
                bodies.a(body);
            }

            // The fixture's d().n() object is cast to Chest and opened. Chest.open changes the
            // animation only on its first call, but the body is passed to parts on every contact.
            if(fixtureA.e() != null && fixtureA.e().equals("parts")) {
                ((Chest)fixtureA.d().n()).open();
                a_2 bodies = this.parts;
                Body body = fixtureA.d();
                bodies.a(body);
            }

            if(fixtureB.e() != null && fixtureB.e().equals("parts")) {
                ((Chest)fixtureB.d().n()).open();
                a_2 bodies = this.parts;
                Body body = fixtureB.d();
                bodies.a(body);
            }

            // From here on both e() values are used without a null check, so both tags must be
            // non-null. A face on spikes forces the plain death animation and records the spike
            // body.
            if(fixtureB.e().equals("face") && fixtureA.e().equals("spike")) {
                ((Hero)fixtureB.d().n()).setAlternateDeath(false);
                this.hitFlag = true;
                this.spikeBody = fixtureA.d();
            }

            if(fixtureA.e().equals("face") && fixtureB.e().equals("spike")) {
                ((Hero)fixtureA.d().n()).setAlternateDeath(false);
                this.hitFlag = true;
                this.spikeBody = fixtureB.d();
            }

            // Stomp: the enemy body goes to enemies, and footContacts is lowered to cancel the
            // raise from the generic foot check further down.
            if(fixtureA.e().equals("foot") && fixtureB.e().equals("enemy")) {
                a_2 bodies = this.enemies;
                Body body = fixtureB.d();
                bodies.a(body);
                --this.footContacts;
                this.enemyContact = true;
                this.stompable = true;
            }

            if(fixtureB.e().equals("foot") && fixtureA.e().equals("enemy")) {
                a_2 bodies = this.enemies;
                Body body = fixtureA.d();
                bodies.a(body);
                --this.footContacts;
                this.enemyContact = true;
                this.stompable = true;
            }

            // Bullet hit: the Zombie gets setSecondDeath, and the enemy is recorded as it is for a
            // stomp.
            if(fixtureA.e().equals("bullet") && fixtureB.e().equals("enemy")) {
                ((Zombie)fixtureB.d().n()).setSecondDeath();
                this.enemyContact = true;
                this.stompable = true;
                a_2 bodies = this.enemies;
                Body body = fixtureB.d();
                bodies.a(body);
            }

            if(fixtureB.e().equals("bullet") && fixtureA.e().equals("enemy")) {
                ((Zombie)fixtureA.d().n()).setSecondDeath();
                this.enemyContact = true;
                this.stompable = true;
                a_2 bodies = this.enemies;
                Body body = fixtureA.d();
                bodies.a(body);
            }

            if(fixtureA.e().equals("face") && fixtureB.e().equals("enemy") && !this.enemyContact) {
                Hero hero = (Hero)fixtureA.d().n();
                Zombie zombie = (Zombie)fixtureB.d().n();
                // The value from c.a(1, 2) decides both variants together. A 1 sets the alternate
                // attack on the zombie and alternateDeath on the hero, so a later Hero.fall plays
                // "dead3"; any other value sets both to false.
                if(com.badlogic.gdx.math.c.a(1, 2) == 1) {
                    zombie.setAlternateAttack(true);
                    hero.setAlternateDeath(true);
                } else {
                    zombie.setAlternateAttack(false);
                    hero.setAlternateDeath(false);
                }

                this.hitFlag = true;
                this.enemyBody = fixtureB.d();
            }

            if(fixtureB.e().equals("face") && fixtureA.e().equals("enemy") && !this.enemyContact) {
                Hero hero = (Hero)fixtureB.d().n();
                Zombie zombie = (Zombie)fixtureA.d().n();
                if(com.badlogic.gdx.math.c.a(1, 2) == 1) {
                    zombie.setAlternateAttack(true);
                    hero.setAlternateDeath(true);
                } else {
                    zombie.setAlternateAttack(false);
                    hero.setAlternateDeath(false);
                }

                this.hitFlag = true;
                this.enemyBody = fixtureA.d();
            }

            // Block counters rise here and fall in b() for the same pairings.
            if(fixtureA.e().equals("face") && fixtureB.e().equals("block")) {
                ++this.faceBlockCount;
            }

            if(fixtureB.e().equals("face") && fixtureA.e().equals("block")) {
                ++this.faceBlockCount;
            }

            if(fixtureA.e().equals("back") && fixtureB.e().equals("block")) {
                ++this.backBlockCount;
            }

            if(fixtureB.e().equals("back") && fixtureA.e().equals("block")) {
                ++this.backBlockCount;
            }

            // A back hit records the enemy and sets hitFlag, but leaves both death variants as
            // they were.
            if(fixtureA.e().equals("back") && fixtureB.e().equals("enemy") && !this.enemyContact) {
                this.hitFlag = true;
                this.enemyBody = fixtureB.d();
            }

            if(fixtureB.e().equals("back") && fixtureA.e().equals("enemy") && !this.enemyContact) {
                this.hitFlag = true;
                this.enemyBody = fixtureA.d();
            }

            if(fixtureA.e() != null && fixtureA.e().equals("face")) {
                ++this.faceContacts;
            }

            if(fixtureB.e() != null && fixtureB.e().equals("face")) {
                ++this.faceContacts;
            }

            if(fixtureA.e() != null && fixtureA.e().equals("foot")) {
                ++this.footContacts;
            }

            if(fixtureB.e() != null && fixtureB.e().equals("foot")) {
                ++this.footContacts;
            }

            // Any "spike" fixture sets hitFlag and spikeContact, whatever the other fixture is;
            // spikeBody is recorded only for the face contacts above.
            if(fixtureA.e() != null && fixtureA.e().equals("spike")) {
                this.hitFlag = true;
                this.spikeContact = true;
            }

            if(fixtureB.e() != null && fixtureB.e().equals("spike")) {
                this.hitFlag = true;
                this.spikeContact = true;
            }

            // springBody keeps the last spring touched by the foot, and b() clears springContact
            // but not springBody.
            if(fixtureA.e().equals("foot") && fixtureB.e().equals("spring")) {
                this.springContact = true;
                this.springBody = fixtureB.d();
            }

            if(fixtureB.e().equals("foot") && fixtureA.e().equals("spring")) {
                this.springContact = true;
                this.springBody = fixtureA.d();
            }

        }
    }

    public final boolean hasFootContact() {
        return this.footContacts > 0;
    }

    /**
     * Mirrors the counters of a(): the foot count is raised back for a foot–enemy contact, as a()
     * lowers it. stompable is cleared when any foot–enemy contact ends, even if another enemy is
     * still under the foot.
     */
    @Override
    public final void b(Contact contact) {
        Fixture fixtureA = contact.b();
        Fixture fixtureB = contact.c();
        if(fixtureA != null && fixtureB != null) {
            if(fixtureA.e() != null && fixtureA.e().equals("foot")) {
                --this.footContacts;
            }

            if(fixtureB.e() != null && fixtureB.e().equals("foot")) {
                --this.footContacts;
            }

            if(fixtureA.e() != null && fixtureA.e().equals("face")) {
                --this.faceContacts;
            }

            if(fixtureB.e() != null && fixtureB.e().equals("face")) {
                --this.faceContacts;
            }

            if(fixtureA.e().equals("foot") && fixtureB.e().equals("enemy")) {
                ++this.footContacts;
                this.stompable = false;
            }

            if(fixtureB.e().equals("foot") && fixtureA.e().equals("enemy")) {
                ++this.footContacts;
                this.stompable = false;
            }

            if(fixtureA.e().equals("face") && fixtureB.e().equals("block")) {
                --this.faceBlockCount;
            }

            if(fixtureB.e().equals("face") && fixtureA.e().equals("block")) {
                --this.faceBlockCount;
            }

            if(fixtureA.e().equals("back") && fixtureB.e().equals("block")) {
                --this.backBlockCount;
            }

            if(fixtureB.e().equals("back") && fixtureA.e().equals("block")) {
                --this.backBlockCount;
            }

            // Ending any foot–spring contact clears springContact, even if the foot still touches
            // another spring.
            if(fixtureA.e().equals("foot") && fixtureB.e().equals("spring")) {
                this.springContact = false;
            }

            if(fixtureB.e().equals("foot") && fixtureA.e().equals("spring")) {
                this.springContact = false;
            }

        }
    }

    public final boolean hasFaceContact() {
        return this.faceContacts > 0;
    }

    public final Body getEnemyBody() {
        return this.enemyBody;
    }

    public final a_2 getCrystals() {
        return this.crystals;
    }

    public final a_2 getParts() {
        return this.parts;
    }

    public final a_2 getEnemies() {
        return this.enemies;
    }

    public final boolean isHit() {
        return this.hitFlag;
    }

    public final boolean isSpiked() {
        return this.spikeContact;
    }

    public final boolean hasBlockContact() {
        boolean blocked;
        // For example, faceBlockCount 0 and backBlockCount 1 give true, while both at zero or
        // below give false.
        if(this.faceBlockCount <= 0 && this.backBlockCount <= 0) {
            blocked = false;
        } else {
            blocked = true;
        }

        return blocked;
    }

    public final boolean isStompable() {
        return this.stompable;
    }

    public final Body getSpringBody() {
        // Still returns the last spring after isOnSpring turns false.
        return this.springBody;
    }

    public final boolean isOnSpring() {
        return this.springContact;
    }
}
